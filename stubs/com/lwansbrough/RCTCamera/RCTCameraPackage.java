/* Stand-in for the React Native UI package com.lwansbrough.RCTCamera (npm): its code needs the real React Native runtime, so it adds no module here. */
package com.lwansbrough.RCTCamera;

import com.facebook.react.shell.MainReactPackage;

public class RCTCameraPackage extends MainReactPackage {
}
