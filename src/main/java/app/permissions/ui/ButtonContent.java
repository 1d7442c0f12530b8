/*
 * Composable content for a QR code screen's top bar. It reads a string resource as the title and
 * passes it to TopBarKt.topAppBarWithClickAction, together with a click action. That action is a
 * NavigationAction of kind 0 built over the held view model and remembered in the composer across
 * calls.
 */
package app.permissions.ui;

import androidx.compose.runtime.j_2;

import app.qrcode.QrCodeViewModel;
import app.ui.base.TopBarKt;

import cf.E_2;

import rf.p_2;

public final class ButtonContent implements p_2 {

    public ButtonContent(QrCodeViewModel qrcodeviewmodel) {

        viewModel=qrcodeviewmodel;
    }

    @Override
    public final Object k(Object obj, Object obj1) {
        String title;
        j_2 composer = (j_2)obj;
        int flag = ((Number)obj1).intValue();

        // Only when the two low flag bits equal 2 and composer.C() is true does the body call f()
        // instead of emitting the bar; any other flag value draws it.
        boolean lastParam2 = (flag & 3) == 2;
            if (lastParam2 && composer.C()) {
                composer.f();
            } else {
            title= C0.m_2.q(2131952778, composer);
                float padding = 0;

                // L(5004770) opens the group that z() closes once the action has been read, so the
                // remembered slot lives inside it.
                composer.L(5004770);
                QrCodeViewModel qrcodeviewmodel2 = viewModel;

                boolean modelSign = composer.n(qrcodeviewmodel2);

                // Reuse the remembered back action unless the view model changed
                Object objUpdate = composer.i();
                // j_2.a_2.a marks a slot with nothing stored yet, so the action is also created on
                // the first run.
                boolean isFlag2= objUpdate == j_2.a_2.a;
                if(modelSign || isFlag2) {
                    objUpdate=new NavigationAction(0, qrcodeviewmodel2);
                    composer.A(objUpdate);
                }
                rf.a_2 navIconAction = (rf.a_2)objUpdate;
                composer.z();
                TopBarKt.topAppBarWithClickAction(title, navIconAction, padding, false, false, composer, 384, 24);
            }
        return E_2.a;
    }

    public final QrCodeViewModel viewModel;

}
