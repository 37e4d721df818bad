package app.news.detail.related.video;

/**
 * A utility class to pair a key and a value.
 */
public class LabeledValue {

    public String key;

    public String value;

    public LabeledValue() {
    }

    /**
     * Both fields are public and mutable. The no-arg constructor leaves them null.
     */
    public LabeledValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
