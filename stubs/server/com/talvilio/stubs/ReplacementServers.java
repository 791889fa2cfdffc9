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

    public ReplacementServers() throws IOException {
        vendorApi = new ApiServer(VENDOR_PORT, store);
        domomoveApi = new ApiServer(DOMOMOVE_PORT, store);
        VendorRoutes.register(vendorApi, store);
        ManageRoutes.register(vendorApi, store);
        vendorApi.start();
        domomoveApi.start();
    }

    public void stop() {
        vendorApi.stop();
        domomoveApi.stop();
    }

    public static void main(String[] args) throws IOException {
        new ReplacementServers();
        System.out.println("Vendor API at http://localhost:" + VENDOR_PORT + "/, address and delivery API at http://localhost:" + DOMOMOVE_PORT + "/");
    }
}
