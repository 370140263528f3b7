package app.common.module.feature.model.event;

/**
 * Event-bus payload the H5 page's view model listens for (CommonWebViewModel.onBusEvent).
 */
public class ConstantsManager {
}
