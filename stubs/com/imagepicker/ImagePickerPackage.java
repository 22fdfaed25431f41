/* Stand-in for the React Native UI package com.imagepicker (npm): its code needs the real React Native runtime, so it adds no module here. */
package com.imagepicker;

import com.facebook.react.shell.MainReactPackage;

public class ImagePickerPackage extends MainReactPackage {
}
