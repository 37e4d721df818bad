/*
 * Holds an integer event code; of builds one preset.
 */
package app.ad.detail;

public class EventMessage {
    public int code;

    public static EventMessage of(int code) {
        EventMessage message = new EventMessage();
        message.code = code;
        return message;
    }
}
