/*
 * Queues of frame callbacks.
 */
package unnamed;

public enum CallbackQueue {
   TIMERS_EVENTS
}
