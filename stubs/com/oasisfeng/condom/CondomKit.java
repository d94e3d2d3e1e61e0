// Stand-in for Condom (com.oasisfeng.condom, not served): a kit adds spoofed permissions and replacement system services to a CondomContext.
package com.oasisfeng.condom;

import android.content.Context;

public interface CondomKit {

    void onRegister(CondomKitRegistry registry);

    interface SystemServiceSupplier {
        Object getSystemService(Context context, String name);
    }

    interface CondomKitRegistry {
        /** The wrapped SDK will see this permission as granted. */
        void addPermissionSpoof(String permission);

        /** Lookups of this system service go to the supplier. */
        void registerSystemService(String name, SystemServiceSupplier supplier);
    }
}
