/*
 * Reports the device maker as an integer: Build.BRAND is matched case-insensitively to an enum,
 * which is then mapped to 0 for Huawei, 1 for Samsung and -1 for any other brand.
 */
package com.cmic.sso.sdk.brand;

import android.annotation.SuppressLint;
import android.os.Build;

@SuppressLint("NewApi")
public class BrandDetector {
    public enum Brand{UNKNOWN,SAMSUNG,HUAWEI}

    public static int getBrandCode(){
        return toBrandCode(detectBrand());
    }

    private static Brand detectBrand(){
        String sBrand=Build.BRAND;
        if(sBrand.equalsIgnoreCase("samsung")){
            return Brand.SAMSUNG;
        }
        if(sBrand.equalsIgnoreCase("Huawei")){
            return Brand.HUAWEI;
        }
        return Brand.UNKNOWN;
    }

    private static int toBrandCode(Brand brand){
        switch(brand){
            case HUAWEI:
                return 0;
            case SAMSUNG:
                return 1;
            case UNKNOWN:
                return -1;
        }
        // The compiler does not treat a switch over an enum as exhaustive, so a return is still
        // needed after it.
        return -1;
    }



}
