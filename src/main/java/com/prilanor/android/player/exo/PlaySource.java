/*
 * An immutable description of what to play: a uri with start and end points, compared by value.
 */
package com.prilanor.android.player.exo;

public final class PlaySource {
    public final String uri; // 播放的uri
    public final long start; // 播放的起始点
    public final long end; // 播放的终止点

    /**
     * This constructor sets start to 0 and end to Long.MIN_VALUE for every instance built here.
     */
    public PlaySource(String uri) {
        this.uri = uri;
        this.start = 0;
        this.end = Long.MIN_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaySource)) {
            return false;
        }

        PlaySource other = (PlaySource) obj;
        // The uri is compared with equals, so it must be non-null. Because start and end never
        // differ between instances, equality here comes down to the uri.
        return this.uri.equals(other.uri) &&
                this.start == other.start &&
                this.end == other.end;
    }

    @Override
    public final String toString() {
        return "PlaySource{" +
                "uri='" + uri + '\'' +
                ", start=" + start +
                ", end=" + end +
                '}';
    }
}
