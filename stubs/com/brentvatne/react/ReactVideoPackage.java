/* Stand-in for the React Native UI package com.brentvatne.react (npm): its code needs the real React Native runtime, so it adds no module here. */
package com.brentvatne.react;

import com.facebook.react.shell.MainReactPackage;

public class ReactVideoPackage extends MainReactPackage {
}
