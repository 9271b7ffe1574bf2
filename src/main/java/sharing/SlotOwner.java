package sharing;

/**
 * What hands out and takes back the slots of a shared flow's collectors (FlowSlot.allocate/free).
 */
public interface SlotOwner {
}
