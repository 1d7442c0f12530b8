/*
 * A coroutine body that calls show on the bottom sheet controller with the captured title and
 * message, tagged ErrorSource.SYSTEM. It then finishes without ever suspending.
 */
package app.ui.base;

import components.BottomSheetController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.ErrorSource;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.base.ErrorBoxKt$GeneralErrorBottomSheetBox$1$1", f = "ErrorBox.kt", l = {}, m = "invokeSuspend")
public final class GeneralErrorEffect extends SuspendLambda implements Function2 {
	public final BottomSheetController $sheetState;
	public final String $title;
	public final String $message;

	public GeneralErrorEffect(BottomSheetController sheetState, String title, String message, Continuation<? super GeneralErrorEffect> completion) {
		super(2, (Continuation) completion);
		this.$sheetState = sheetState;
		this.$title = title;
		this.$message = message;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Each invoke builds a fresh copy through create and runs that copy, so every launch runs
		// its own instance.
		return ((GeneralErrorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed result passed in is rethrown here, before the sheet is touched.
		ResultKt.throwOnFailure(obj);
		ErrorSource source = ErrorSource.SYSTEM;
		this.$sheetState.show(this.$title, this.$message, source);
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		String title = this.$title;
		String message = this.$message;
		return new GeneralErrorEffect(this.$sheetState, title, message, completion);
	}
}
