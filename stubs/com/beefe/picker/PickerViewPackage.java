/* Stand-in for the React Native UI package com.beefe.picker (npm): its code needs the real React Native runtime, so it adds no module here. */
package com.beefe.picker;

import com.facebook.react.shell.MainReactPackage;

public class PickerViewPackage extends MainReactPackage {
}
