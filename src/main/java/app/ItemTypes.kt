package app

/**
 * Binding variable ids that node adapters bind each row's bean to.
 */
object ItemTypes {
    /**
     * Named like a view type, but it holds a BR variable id, not an itemType.
     */
    const val ITEM_TYPE_FIGURE = BR.figure
}
