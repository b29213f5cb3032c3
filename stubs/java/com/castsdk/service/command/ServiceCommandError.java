// Stand-in for the cast SDK's command error (the SDK is not served).
package com.castsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
