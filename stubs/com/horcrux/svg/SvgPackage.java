/* Stand-in for the React Native UI package com.horcrux.svg (npm): its code needs the real React Native runtime, so it adds no module here. */
package com.horcrux.svg;

import com.facebook.react.shell.MainReactPackage;

public class SvgPackage extends MainReactPackage {
}
