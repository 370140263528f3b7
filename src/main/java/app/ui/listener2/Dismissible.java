package app.ui.listener2;

/**
 * <p>被移除的条目</p>
 */
public interface Dismissible {
}
