// Stand-in for Fabric Loader's ClientModInitializer (not served by Maven Central): the "client"
// entry point.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
