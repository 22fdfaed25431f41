/* Stand-in for the React Native UI package com.wix.interactable (npm): its code needs the real React Native runtime, so it adds no module here. */
package com.wix.interactable;

import com.facebook.react.shell.MainReactPackage;

public class Interactable extends MainReactPackage {
}
