/*
 * Contract for an audio item: an equality test, its duration and its file path.
 */
package com.dallaria.zcys.common.media.audioplayer;

public interface Playable {
    boolean isAudioEqual(Playable playable);

    long getDuration();

    String getPath();
}
