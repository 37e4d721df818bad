/*
 * Keeps one shared GridInstance reference, with volatile making updates visible across threads.
 */
package app.video.grid;

public class GridInstance {
    public static volatile GridInstance instance;
}
