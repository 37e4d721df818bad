/*
 * Hides the owner's close view and toggles its panel view. The panel is hidden when the owner is
 * expanded and shown when it is not.
 */
package app.news.detail.related.video;

import android.view.View;

public class RelatedToggleClickListener implements View.OnClickListener {

    public final RelatedItemView owner;

    public RelatedToggleClickListener(RelatedItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closeView.setVisibility(View.GONE);
        owner.panelView.setVisibility(owner.expanded ? View.GONE : View.VISIBLE);
    }
}
