package ui.breadcrumbs;

/**
 * Receiver of breadcrumb clicks set on BreadCrumbView; the click handler casts it to the screen's
 * own adapter, so it declares no methods.
 */
public interface BreadCrumbListener {
}
