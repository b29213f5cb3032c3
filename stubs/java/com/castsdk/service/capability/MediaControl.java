// Stand-in for the cast SDK's media control capability (the SDK is not served); the app only
// declares a field of this type.
package com.castsdk.service.capability;

public interface MediaControl {
}
