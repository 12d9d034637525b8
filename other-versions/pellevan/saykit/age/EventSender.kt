/*
 * Saves an event name to the event store, then sends a priority or normal new-event notice; the
 * save finishes before the notice goes out.
 */
package pellevan.saykit.age

internal class EventSender(
    private val repository: EventRepository,
    private val eventName: String,
    private val isPriority: Boolean,
) {
    suspend fun run() {
        (repository.services.getEventStore() as EventStoreImpl).save(eventName)
        val eventType = if (isPriority) {
            EventType.NewPriorityEvent
        } else {
            EventType.NewEvent
        }
        (repository.services.getEventNotifier() as EventNotifierImpl).send(eventType)
    }
}
