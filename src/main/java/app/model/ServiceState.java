package app.model;

/**
 * A one-time event of the service-cost dialog's view model (ServiceCostViewModel sends it when the
 * load fails): NetworkState for an IOException, UnknownState for any other error.
 */
public interface ServiceState {
}
