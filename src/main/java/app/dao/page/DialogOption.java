package app.dao.page;

/**
 * The texts of one popup scene: its type (1 for the clean scenes the flow picks at random), key, title, footer,
 * content, primary text, button text, the result page's neutral text and message; sceneId is the id the flows ask a
 * scene for.
 */
public class DialogOption {
    private int type;
    private String key;
    private CharSequence title, footer, content, primaryText, buttonText, neutralText, message;
    private int sceneId;

    public DialogOption(int type, String key, CharSequence title, CharSequence footer, CharSequence content,
            CharSequence primaryText, CharSequence buttonText, CharSequence neutralText, CharSequence message) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.footer = footer;
        this.content = content;
        this.primaryText = primaryText;
        this.buttonText = buttonText;
        this.neutralText = neutralText;
        this.message = message;
    }

    public int getType() { return type; }
    public String getKey() { return key; }
    public CharSequence getTitle() { return title; }
    public CharSequence getFooter() { return footer; }
    public void setFooter(CharSequence footer) { this.footer = footer; }
    public CharSequence getContent() { return content; }
    public CharSequence getPrimaryText() { return primaryText; }
    public void setPrimaryText(CharSequence primaryText) { this.primaryText = primaryText; }
    public CharSequence getButtonText() { return buttonText; }
    public CharSequence getNeutralText() { return neutralText; }
    public void setNeutralText(CharSequence neutralText) { this.neutralText = neutralText; }
    public CharSequence getMessage() { return message; }
    public void setMessage(CharSequence message) { this.message = message; }
    /** The count, tip and button tip the speed result page shows; no scene in the first commit gives them. */
    private CharSequence count, tip, buttonTip;
    public CharSequence getCount() { return count; }
    public CharSequence getTip() { return tip; }
    public CharSequence getButtonTip() { return buttonTip; }
    public int getSceneId() { return sceneId; }
    public void setSceneId(int sceneId) { this.sceneId = sceneId; }
}
