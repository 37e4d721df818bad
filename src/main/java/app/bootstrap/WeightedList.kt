package app.bootstrap

/** A list of weighted choices; PlanViewModel names its item type for the plan's event. */
class WeightedList<T> {
    class WeightedItem<T>
}
