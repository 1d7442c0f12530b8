/*
 * Turns any Throwable into a BlockLoadState for the UI, logging through the given CompositeLogger
 * on most paths. HTTP failures are first converted by ExceptionMapper.toApiException, with a trace
 * id pulled from the response headers when present, and then mapped again by a recursive call.
 * Each ApiException subtype gets its own state and general error code, while other throwables fall
 * back to GeneralErrorN with a message built from the class name.
 */
package app.ui.layout;

import C.ComposeRecomposer;

import E6.ListHelper;

import T6.MessageFormatter;

import app.errors.FrontEndException;
import app.errors.GeneralErrorCode;
import app.repository.ApiException;
import app.repository.ExceptionMapper;

import cf.NoWhenBranchMatchedException;

import j4.HttpHeader;

import o4.HttpException;
import o4.HttpHeadersException;

import sf.Intrinsics;
import sf.Reflection;

import u8.BlockLoadState;

import java.util.Iterator;
import java.util.List;

public final class ErrorMappingKt {
    public static final BlockLoadState mapThrowable(Throwable throwable, String defaultMsg, String tag, CompositeLogger logger) {
        Intrinsics.f(throwable, "<this>");
        Intrinsics.f(defaultMsg, "defaultMsg");
        Intrinsics.f(tag, "tag");
        Intrinsics.f(logger, "logger");
        // FrontEndException is mapped without logging: its own message and error code become the
        // state, with no trace id.
        if (throwable instanceof FrontEndException) {
            FrontEndException frontEndException = (FrontEndException) throwable;
            List errorCodes = ListHelper.listOf(frontEndException.errorCode.toString());
            return new BlockLoadState.ForgotPasswordErrorState(frontEndException.message, null, errorCodes);
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            String traceId = null;
            // Only HttpHeadersException carries headers; for a plain HttpException traceId stays
            // null.
            if (httpException instanceof HttpHeadersException) {
                Iterator it = ((HttpHeadersException) throwable).headers.iterator();
                Object header;
                // Linear search for the first header whose name passes Intrinsics.a against
                // "x-tp-trace-id"; header is null when none does, which leaves traceId null.
                while (true) {
                    if (!it.hasNext()) {
                        header = null;
                        break;
                    }
                    header = it.next();
                    if (Intrinsics.a(((HttpHeader) header).name, "x-tp-trace-id")) {
                        break;
                    }
                }
                HttpHeader httpHeader = (HttpHeader) header;
                if (httpHeader != null) {
                    traceId = httpHeader.value;
                }
            }
            // Re-enters mapThrowable with the converted exception, so which branch builds the
            // state depends on the type toApiException returns.
            return mapThrowable(ExceptionMapper.toApiException(httpException, traceId), defaultMsg, tag, logger);
        }
        if (!(throwable instanceof ApiException)) {
            String simpleName = Reflection.a(throwable.getClass()).b();
            String message = throwable.getMessage();
            logger.d(tag, MessageFormatter.concat("----- log =", simpleName, ": ", message == null ? "Non api error" : message));
            String currentMessage = throwable.getMessage();
            // Falls back to defaultMsg only when the throwable has no message; for example a null
            // message and defaultMsg "Load failed" give "<name>: Load failed", where <name> comes
            // from Reflection.a(...).b().
            String errorMessage = ComposeRecomposer.concatParts(simpleName, ": ", currentMessage != null ? currentMessage : defaultMsg);
            List errorCodes = ListHelper.listOf(GeneralErrorCode.GeneralErrorN.INSTANCE.toString());
            return new BlockLoadState.ForgotPasswordErrorState(errorMessage, null, errorCodes);
        }
        ApiException apiException = (ApiException) throwable;
        // NetworkException yields a plain ErrorState built from its type; the "unexpected network
        // error" fallback is used only in the log line.
        if (apiException instanceof ApiException.NetworkException) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "unexpected network error";
            }
            logger.d(tag, "----- log NetworkException= " + message);
            return new BlockLoadState.ErrorState(((ApiException.NetworkException) throwable).type.toString());
        }
        if (apiException instanceof ApiException.OtherException) {
            ApiException.OtherException otherException = (ApiException.OtherException) throwable;
            String message = otherException.message;
            logger.d(tag, "----- log OtherException= " + (message != null ? message : "unexpected general error"));
            List errorCodes = ListHelper.listOf(GeneralErrorCode.GeneralErrorB.INSTANCE.toString());
            // String.valueOf turns a null message into the text "null" in the state, unlike the
            // fallback wording used in the log.
            return new BlockLoadState.ForgotPasswordErrorState(String.valueOf(message), null, errorCodes);
        }
        if (apiException instanceof ApiException.ServerException) {
            ApiException.ServerException serverException = (ApiException.ServerException) throwable;
            String message = serverException.message;
            logger.d(tag, "----- log ServerException= " + (message != null ? message : "unexpected general error"));
            int code = serverException.code;
            // Codes 510 and 520 produce a ServerErrorState whose text is the code, such as "520";
            // every other code gets GeneralErrorC and keeps the server trace id.
            if (code != 510 && code != 520) {
                List errorCodes = ListHelper.listOf(GeneralErrorCode.GeneralErrorC.INSTANCE.toString());
                return new BlockLoadState.ForgotPasswordErrorState(String.valueOf(message), serverException.traceId, errorCodes);
            }
            return new BlockLoadState.ServerErrorState(String.valueOf(code));
        }
        if (apiException instanceof ApiException.EmptyDataException) {
            ApiException.EmptyDataException emptyDataException = (ApiException.EmptyDataException) throwable;
            String message = emptyDataException.message;
            logger.d(tag, "----- log EmptyDataException= " + (message != null ? message : "unexpected general error"));
            List errorCodes = ListHelper.listOf(GeneralErrorCode.GeneralErrorA.INSTANCE.toString());
            return new BlockLoadState.ForgotPasswordErrorState(String.valueOf(message), emptyDataException.traceId, errorCodes);
        }
        // Any ApiException subtype not tested above ends in NoWhenBranchMatchedException, so a new
        // subtype needs its own branch before this check.
        if (!(apiException instanceof ApiException.ApiResponseException)) {
            throw new NoWhenBranchMatchedException(0);
        }
        ApiException.ApiResponseException apiResponseException = (ApiException.ApiResponseException) throwable;
        String message = apiResponseException.message;
        logger.d(tag, "----- log ApiResponseException= " + (message != null ? message : "unexpected general error"));
        List<String> errorCodeList = apiResponseException.errorCodeList;
        // A list containing "KS1009" becomes a ServerErrorState carrying errorCodeList.toString()
        // instead of a message; otherwise the whole list is passed on as the error codes along
        // with the trace id.
        if (errorCodeList.contains("KS1009")) {
            return new BlockLoadState.ServerErrorState(errorCodeList.toString());
        }
        return new BlockLoadState.ForgotPasswordErrorState(String.valueOf(message), apiResponseException.traceId, errorCodeList);
    }
}
