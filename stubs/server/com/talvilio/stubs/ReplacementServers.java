// Starts the replacement servers on this machine: the vendor API at the app's base_url and the
// address and delivery API at its domomove_url, sharing one Store.
package com.talvilio.stubs;

import java.io.IOException;

public class ReplacementServers {

    public static final int VENDOR_PORT = 8585;
    public static final int DOMOMOVE_PORT = 8586;

    public final Store store = new Store();
    public final ApiServer vendorApi;
    public final ApiServer domomoveApi;
    public final PushService pushService = new PushService();

    public ReplacementServers() throws IOException {
        vendorApi = new ApiServer(VENDOR_PORT, store);
        domomoveApi = new ApiServer(DOMOMOVE_PORT, store);
        VendorRoutes.register(vendorApi, store);
        NotificationsRoutes.register(vendorApi, store);
        AddressRoutes.register(vendorApi, store);
        AddressSearchRoutes.register(domomoveApi, store);
        OrdersRoutes.register(vendorApi, store);
        TaskRoutes.register(domomoveApi, store);
        AccountRoutes.register(vendorApi, store);
        CategoryRoutes.register(vendorApi, store);
        StatsRoutes.register(vendorApi, store);
        SignupRoutes.register(vendorApi, store);
        ManageRoutes.register(vendorApi, store);
        vendorApi.start();
        domomoveApi.start();
        pushService.start();
    }

    public void stop() {
        vendorApi.stop();
        domomoveApi.stop();
        pushService.stop();
    }

    public static void main(String[] args) throws IOException {
        new ReplacementServers();
        System.out.println("Vendor API at http://localhost:" + VENDOR_PORT + "/, address and delivery API at http://localhost:" + DOMOMOVE_PORT + "/");
    }
}
