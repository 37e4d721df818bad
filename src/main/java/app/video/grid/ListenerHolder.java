package app.video.grid;

/** Holds the grid's click listener type. */
public class ListenerHolder {
    public interface ClickListener {
    }
}
