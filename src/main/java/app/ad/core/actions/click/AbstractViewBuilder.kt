/*
 * Builds an ad view. A subclass creates the content view and exposes optional slots. create()
 * fills each slot that is present from the AdViewInfo, collects the filled slots in a list, and
 * hands the parent and that list to info.childViews once the parent is attached to a window. A
 * slot getter that returns null is skipped entirely.
 */
package app.ad.core.actions.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.model.AdViewInfo
import app.ad.imageloader.ImageLoaderManager

public abstract class AbstractViewBuilder : ViewFactory {
    override fun create(context: Context, parent: ViewGroup, info: AdViewInfo): View {
        // createContentView is called before any slot getter, so the getters may return views that
        // were set up while creating the content view. The returned content view, not parent, is
        // the result of create().
        val contentView: View = createContentView(context, parent, info)
        // Holds every non-null slot except the click target, in the order container, body, title,
        // subtitle, icon, image. This is the list that childViews receives.
        val views: MutableList<View> = ArrayList()

        getContainer()?.let { container ->
            views.add(container)
            // remove all child views
            container.removeAllViews()
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so info.view's current parent is emptied first. This clears all of that parent's
            // children, not only info.view.
            info.view.parent?.let {
                (it as? ViewGroup)?.removeAllViews()
            }

            container.addView(info.view)
        }

        getBodyView()?.let { bodyView ->
            views.add(bodyView)
            bodyView.text = info.subtitle
        }

        getTitleView()?.let { titleView ->
            views.add(titleView)
            titleView.text = info.title
        }

        getSubtitleView()?.let { subtitleView ->
            views.add(subtitleView)
            subtitleView.text = info.description
        }

        getIconView()?.let { iconView ->
            views.add(iconView)
            ImageLoaderManager.instance.load(iconView, info.actionText)
        }

        getImageView()?.let { imageView ->
            views.add(imageView)
            val bitmap = info.image
            // A null or recycled bitmap leaves the image view's visibility unchanged, but the view
            // stays in the views list.
            if (bitmap == null || bitmap.isRecycled) {
                return@let
            }

            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(bitmap)
        }

        getClickTarget()?.let { clickTarget ->
            clickTarget.setOnClickListener(ClickForwarder(info))
        }

        // When parent is not yet attached, the listener delays the callback until attachment and
        // then unregisters itself, so childViews is notified once.
        if (parent.isAttachedToWindow) {
            info.childViews?.onResult(parent, views)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    info.childViews?.onResult(parent, views)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
        return contentView
    }

    abstract fun createContentView(
        context: Context,
        parent: ViewGroup,
        info: AdViewInfo
    ): View

    /**
     * Unlike the other slots, this one must be implemented, though it may return null.
     */
    abstract fun getContainer(): ViewGroup?

    open fun getBodyView(): TextView? {
        return null
    }

    open fun getTitleView(): TextView? {
        return null
    }

    open fun getSubtitleView(): TextView? {
        return null
    }

    open fun getIconView(): ImageView? {
        return null
    }

    open fun getImageView(): ImageView? {
        return null
    }

    /**
     * Receives a ClickForwarder built from info, and is not added to the views list.
     */
    open fun getClickTarget(): View? {
        return null
    }
}
