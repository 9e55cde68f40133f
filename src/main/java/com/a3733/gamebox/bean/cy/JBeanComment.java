/*
 * Gson reads the reply's data key into a BeanComment, and getData returns it unchanged, or null
 * when the key is absent.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

/**
 * Server response for comment; data is null when the reply carries none.
 */
public class JBeanComment extends JBeanBase {
    @SerializedName("data")
    private BeanComment data;

    public BeanComment getData() {
        return data;
    }
}
