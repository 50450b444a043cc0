/*
 * Circular avatar view with two loaders. For a contact it takes the avatar URL from
 * NimUserInfoCache and shows it through Universal Image Loader, with a default avatar drawable
 * while loading, on failure or for no URL. For a team it shows a fixed group drawable and ignores
 * the id.
 */
package com.dallaria.zcys.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.dallaria.zcys.R;
import com.dallaria.zcys.session.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Round avatar of a contact (from NIM's cached user info) or of a team.
 */
public class HeadImageView extends CircleImageView {
    public static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.avatar_def).showImageForEmptyUri(R.drawable.avatar_def)
            .showImageOnFail(R.drawable.avatar_def).cacheInMemory(true).cacheOnDisk(true).build();

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        // A user missing from the cache gives a null URL, so the default avatar shows.
        ImageLoader.getInstance().displayImage(user != null ? user.getAvatar() : null, this, OPTIONS);
    }

    public void loadTeamIcon(String tid) {
        // Cancels any pending load on this view first, so a late avatar cannot replace the group
        // icon.
        ImageLoader.getInstance().cancelDisplayTask(this);
        setImageResource(R.drawable.nim_avatar_group);
    }
}
