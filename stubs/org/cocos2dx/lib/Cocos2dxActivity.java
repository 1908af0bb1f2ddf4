// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib), which is not served by any
// registry. It registers itself with Cocos2dxHelper and shows a plain view where the GL view would be.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        init();
    }

    /** Stands for the engine's GL view. */
    public void init() {
        setContentView(new FrameLayout(this));
    }
}
