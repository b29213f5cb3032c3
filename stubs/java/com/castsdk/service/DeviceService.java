// Stand-in for the cast SDK's device service (the SDK is not served): the pairing types a device
// can ask for.
package com.castsdk.service;

public class DeviceService {
    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE,
        MIXED
    }
}
