package app.ui.listener2;

/**
 * <p>允许选择</p>
 */
public interface Selectable {
}
