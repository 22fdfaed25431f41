/*
 * Application entry point that supplies the React Native host and starts the push services. The
 * host turns on developer support only when BuildConfig.DEBUG is true. It registers the native
 * packages that the JavaScript side can call: first the library packages, then the component
 * packages, then RNPackage. onCreate initialises the push manager and then sets up the push agent,
 * once per process.
 */
package com.elvano;

import android.support.multidex.MultiDexApplication;

import com.beefe.picker.PickerViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.lwansbrough.RCTCamera.RCTCameraPackage;
import com.pellelix.push.PushManager;
import com.umeng.message.PushAgent;
import com.braratra.RNWebViewReactPackage;
import com.wix.interactable.Interactable;

import io.terminus.rnamap.AMapReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends MultiDexApplication implements ReactApplication {

    /**
     * Built with the application as its context; React Native reaches it through
     * getReactNativeHost.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return BuildConfig.DEBUG;
        }

        @Override
        public ReactInstanceManager getReactInstanceManager() {
            return super.getReactInstanceManager();
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // The list order is the registration order. RNPackage has no import, so it comes from
            // this same package, and it is registered last.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new RCTCameraPackage(),
                    new ReactVideoPackage(),
                    new PickerViewPackage(),
                    new Interactable(),
                    new RNWebViewReactPackage(),
                    new SvgPackage(),
                    new ImagePickerPackage(),
                    new AMapReactPackage(),

                    /*组件依赖*/
                    new com.pellelix.ReactPushPackage(),
                    new com.cynenix.ReactBasePackage(),
                    new com.norronor.ReactSocialPackage(),
                    new com.ralnedor.ReactNetWorkPackage(),
                    /*业务功能模块*/

                    new RNPackage()

            );
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Push setup runs after super.onCreate, so the application base class has finished
        // initialising first.
        PushManager.init(this);
        PushAgent.getInstance(this).setPushCheck(true);
        PushAgent.getInstance(this).setDisplayNotificationNumber(0);
    }
}
