/*
 * Wraps a single public string, which the only constructor sets.
 */
package app.ui.model.entry;

public class NamedValue {

    public NamedValue(String value) {
        this.value = value;
    }

    public String value;
}
