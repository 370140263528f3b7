package app.shared.lib.common.event.mission

/**
 * Posted once a parent evaluation is submitted; only its type carries meaning.
 */
class EvaluateSubmittedEvent
