/*
 * Orders popup scenes but reports every pair as equal, so stable sorts keep incoming order.
 */
package app.popup.scenes.manager

internal class ScenesComparator : java.util.Comparator<PopupSceneBase> {
    override fun compare(first: PopupSceneBase, second: PopupSceneBase): Int {
        return compareValues(0, 0)
    }
}
