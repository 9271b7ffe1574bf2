package callback;

/**
 * Click callback of the calendar bindings (DateItemBindingImpl, PagerBindingImpl): the shared
 * DispatchingClickListener (kind 3) hands on the index of the clicked item.
 */
public interface ItemClickListener {
    void onItemClick(int index);
}
