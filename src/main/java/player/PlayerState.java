/*
 * Playback states for the popup; only PLAYING keeps the once-per-second progress updates going.
 */
package player;

public enum PlayerState {
    PLAYING,
    PAUSE,
    STOP
}
