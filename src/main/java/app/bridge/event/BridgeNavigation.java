/*
 * Abstract view model base that exposes a page value through getPage and defines Effect, the
 * BridgeInput variants for closing or redirecting. Close records one flag and Redirect holds a
 * UrlTarget; each compares by its single field, so equal effects collapse in sets and maps.
 */
package app.bridge.event;

import Gf.t0_2;

import app.viewmodel3.BaseKmmViewModel;

import E5.g_2;

import sf.Intrinsics;

import app.bridge.BridgeInput;

import webview.model.UrlTarget;

public abstract class BridgeNavigation extends BaseKmmViewModel {
    public abstract t0_2 getPage();

    public interface Effect extends BridgeInput {
        final class Close implements Effect {
            public final boolean isFromEarnBanner;

            /**
             * Defaults isFromEarnBanner to false by delegating to the one-argument constructor.
             */
            public Close() {
                this(false);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Close)) {
                    return false;
                }
                Close close = (Close) other;
                return isFromEarnBanner == close.isFromEarnBanner;
            }
            
            public int hashCode() {
                // These are the values Boolean.hashCode gives for true and false, so the hash
                // matches the flag's own hash.
                return (isFromEarnBanner ? 1231 : 1237);
            }

            public String toString() {
                return g_2.i(new StringBuilder("Close(isFromEarnBanner="), isFromEarnBanner, ")");
            }

            public Close(boolean isFromEarnBanner) {
                this.isFromEarnBanner = isFromEarnBanner;
            }
        }

        final class Redirect implements Effect {
            public final UrlTarget redirect;

            public Redirect(UrlTarget urlTarget) {
                this.redirect = urlTarget;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Redirect)) {
                    return false;
                }
                Redirect redirect = (Redirect) other;
                return Intrinsics.areEqual(this.redirect, redirect.redirect);
            }

            public int hashCode() {
                // Dereferences redirect, so hashCode needs a non-null UrlTarget even though equals
                // would accept two nulls.
                return redirect.hashCode();
            }

            public String toString() {
                return "Redirect(redirect=" + this.redirect + ")";
            }
        }
    }
}
