package com.dallaria.zcys.session.actions;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.media.picker.PickImageHelper;
import com.dallaria.zcys.session.constant.RequestCode;

/**
 * 图片: picks an image (PICK_IMAGE); the chat previews it (PICKER_IMAGE_PREVIEW) and sends it.
 */
public class ImageAction extends BaseAction {

    public ImageAction() {
        super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
        PickImageHelper.pickImage(getActivity(), RequestCode.PICK_IMAGE, new PickImageHelper.PickImageOption());
    }
}
