package settings;

/**
 * State shared by every screen of the process.
 */
public class AppState {
    /** True once the user turned the background music off. */
    public static boolean musicOff = false;
}
