/*
 * Kotlin no-argument function object that either resolves a client code or stores and applies a
 * locale tag. The two constructors take the same two types in swapped order, and that order alone
 * sets caseIndex.
 */
package app.vpn.ui;

import android.os.Build;

import app.vpn.state.IdExtraSender;

import com.garbenix.vpn.GarbenixApp;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Case 0 wraps the given or last saved client code in state; the other case
// hands the tag to the settings store and applies it as the app locale.
public final class ClientCodeLocale implements Function0 {
   public final int caseIndex;
   public final GarbenixApp app;
   public final String clientCode;

   /**
    * Passing the app first and the code second selects the locale branch. clientCode must be
    * non-null there, because its length is read.
    */
   public ClientCodeLocale(GarbenixApp app, String clientCode) {
      this.caseIndex = 1;
      this.app = app;
      this.clientCode = clientCode;
   }

   @Override
   public final Object invoke() {
      switch (caseIndex) {
         case 0:
            {
               String clientCode = this.clientCode;
               GarbenixApp app = this.app;
               // Only a null code consults the saved lastClientCode preference. An empty string
               // passed in is kept as it is, and null with nothing saved becomes "".
               if (clientCode == null) {
                  clientCode = app.settingsStore().prefs.getString("lastClientCode", null);
                  if (clientCode == null) {
                     clientCode = "";
                  }
               }

               return b1.b_2.q(clientCode);
            }
         default:
            {
               GarbenixApp app = this.app;
               String clientCode = this.clientCode;
               app.settingsStore().updateSettings(new IdExtraSender(clientCode, 2));
               u3.b_2 localeList;
               // An empty tag picks the fixed u3.b_2.b list instead of calling u3.b_2.a, so "" is
               // still stored and then applied through that list.
               if (clientCode.length() == 0) {
                  localeList = u3.b_2.b;
               } else {
                  localeList = u3.b_2.a(clientCode);
               }

               j.o_2 atomicReference2 = j.q_2.a;
               Objects.requireNonNull(localeList);
               // On API 33 and above the tags go to the object from j.q_2.d(), skipped if it is
               // null. Older versions store the list in j.q_2.c under the j.q_2.h lock and call
               // j.q_2.a() only when it differs from the current value.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  Object manager = j.q_2.d();
                  if (manager != null) {
                     j.n_2.b(
                        manager,
                        j.m_2.a(
                           localeList.a.a.toLanguageTags()
                        )
                     );
                  }
               } else if (!localeList.equals(j.q_2.c)) {
                  synchronized (j.q_2.h) {
                     j.q_2.c = localeList;
                     j.q_2.a();
                  }
               }

               return Unit.INSTANCE;
            }
      }
   }

   public ClientCodeLocale(String clientCode, GarbenixApp app) {
      this.caseIndex = 0;
      this.clientCode = clientCode;
      this.app = app;
   }
}
