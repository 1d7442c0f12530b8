/*
 * A RememberObserver that ties the analyzer's onQrCodeScanned callback to this object. f installs
 * the callback, while h and o both clear it, so the analyzer holds the callback only after f and
 * until one of the others runs.
 */
package app.navigation;

import androidx.compose.runtime.RememberObserver;

import cf.Unit;

import rf.Function1;

import sf.Intrinsics;

public final class QrAnalyzerBinding implements RememberObserver {
    public final QrCodeAnalyzer analyzer;
    public final Function1<String, Unit> callback;

    public QrAnalyzerBinding(QrCodeAnalyzer qrCodeAnalyzer, Function1<? super String, Unit> onQrCodeScanned) {
        Intrinsics.checkNotNullParameter(qrCodeAnalyzer, "qrCodeAnalyzer");
        Intrinsics.checkNotNullParameter(onQrCodeScanned, "onQrCodeScanned");
        this.analyzer = qrCodeAnalyzer;
        this.callback = (Function1<String, Unit>) onQrCodeScanned;
    }

    @Override
    public final void f() {
        // The previous callback, if any, is overwritten rather than chained.
        analyzer.onQrCodeScanned = callback;
    }

    @Override
    public final void h() {
        analyzer.onQrCodeScanned = null;
    }

    @Override
    public final void o() {
        analyzer.onQrCodeScanned = null;
    }
}
