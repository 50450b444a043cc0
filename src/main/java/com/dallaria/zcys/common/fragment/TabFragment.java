/*
 * Base fragment for bottom-tab pages that only need to pass switch data or events between tabs.
 * The host supplies a State through setState so the fragment can ask whether it is the tab on
 * screen, and the host calls the empty hooks when tabs switch, scroll, are clicked or are
 * double-tapped.
 */
package com.dallaria.zcys.common.fragment;

/**
 * 底tab切换(可用于只需要传递tab相互切换数据或事件的)，通过外部传递接口方式来向fragment传递消息
 * <p/>
 */
public abstract class TabFragment extends TFragment {

    public interface State {
        boolean isCurrent(TabFragment tabFragment);
    }

    private State state;

    public void setState(State state) {
        this.state = state;
    }

    /**
     * setState must be called first: with no State set, this call throws a NullPointerException.
     */
    protected final boolean isCurrent() {
        return state.isCurrent(this);
    }

    /**
     * 底tab切换到本fragment时触发
     */
    public void onCurrent() {
    }

    /**
     * 底tab切换离开此fragment时触发
     */
    public void onLeave() {
    }

    /**
     * 底tab当前fragment滑动触发
     */
    public void onCurrentScrolled() {
    }

    /**
     * 离开到当前fragment发生点击事件
     */
    public void onCurrentTabClicked() {
    }

    public void onCurrentTabDoubleTap() {}

    /**
     * 重新拉取患者信息
     */
    public void reLoadPatientInfo() {

    }
}
