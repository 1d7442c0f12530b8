/*
 * Runs one no-argument action picked by kind, each using the single captured object; kind 0 falls
 * out of the switch to the byte-buffer code at the end. Kind 9 lists class path roots for a
 * resource file system. File URLs become paths on the system file system, and jars located through
 * their manifests are opened by finding the zip end record, an optional zip64 locator and the
 * central directory, then indexing the entries into a zip file system. Other kinds navigate,
 * launch coroutines, dispatch view-model events or resolve a data store, and any throwable is
 * rethrown unchanged.
 */
package app.util3;

import Df.CoroutineScope;

import app.account.FirstTimeLoginDataStore;
import app.di2.AppInitializer;
import app.dialogs.VersionUpdateFragment;
import app.iam.IamScopeComponent;
import app.navigation.Navigator;
import app.payment3.RewardRedeemViewModel;
import app.payment3.SelectCardWeChatViewModelImpl;
import app.tasks.LaunchedTask;

import cf.LazyThreadSafetyMode;
import cf.Pair;
import cf.Unit;

import com.dalnenia.shkmalls.HomeActivity;

import d0.LazyListState;

import qg.C_2;
import qg.G_2;
import qg.O_2;
import qg.n_2;

import rf.Function0;

import sf.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class JarScanTask implements Function0 {
    public final int kind;
    public final Object captured;

    public JarScanTask(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // Every case sits in this try so that checked exceptions, mainly the IOExceptions from zip
        // parsing, reach sneakyThrow rather than needing a throws clause that invoke cannot
        // declare.
        try {
            switch (this.kind) {
                default: {
                    return ((f0.b_2)this.captured).j();
                }
                case 9: {
                    rg.f_2 resourceFileSystem = (rg.f_2)this.captured;
                    ClassLoader classLoader = resourceFileSystem.u;
                    // An empty resource name asks the class loader for every root it exposes; each
                    // URL is handled once, in the returned order, with no de-duplication.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable iterable = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(iterable, "list(...)");
                    ArrayList roots = new ArrayList<>();
                    Iterator iterator = iterable.iterator();
                    n_2 systemFileSystem = resourceFileSystem.v;
                    // Class path directories are read through the system file system.
                    while (iterator.hasNext()) {
                        URL url = (URL)iterator.next();
                        Intrinsics.checkNotNull(url);
                        Pair root = null;
                        // Only file: URLs become roots here; jar and other URLs give null and are
                        // skipped, since jars are found through their manifests below.
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            String separator = C_2.u;
                            URI uri = url.toURI();
                            // Converting through URI and File means a malformed URL throws
                            // URISyntaxException, which escapes through the outer catch.
                            C_2 path = C_2.a_2.b(new File(uri));
                            root = new Pair<>(systemFileSystem, path);
                        }
                        if (root == null) continue;
                        roots.add(root);
                    }
                    // A jar with a manifest exposes a URL of the form
                    // jar:file:...!/META-INF/MANIFEST.MF, which leads back to the jar file.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                    Iterable manifestList = Collections.list(manifests);
                    Intrinsics.checkNotNullExpressionValue(manifestList, "list(...)");
                    ArrayList jarRoots = new ArrayList<>();
                    // Jar files on the class path are opened as zip file systems.
                    for (URL url : (Iterable<URL>)manifestList) {
                        Intrinsics.checkNotNull(url);
                        String location = url.toString();
                        Intrinsics.checkNotNullExpressionValue(location, "toString(...)");
                        Pair root = null;
                        // Manifest URLs that are not jar:file: ones, or where no '!' is found,
                        // give null and are skipped.
                        if (Af.r_2.B(location, "jar:file:", false)) {
                            int end = Af.u_2.N(6, location, "!");
                            if (end != -1) {
                                String separator = C_2.u;
                                // Dropping the four-character jar: prefix and everything from the
                                // '!' onward leaves the jar's file URL. For example,
                                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives file:/a/b.jar.
                                String fileLocation = location.substring(4, end);
                                Intrinsics.checkNotNullExpressionValue(fileLocation, "substring(...)");
                                URI uri = URI.create(fileLocation);
                                C_2 zipPath = C_2.a_2.b(new File(uri));
                                Intrinsics.checkNotNullParameter(systemFileSystem, "fileSystem");
                                // The handle is closed on every path: in the catch below on
                                // failure, and after the zip file system is built on success.
                                qg.l_2 fileHandle = systemFileSystem.m(zipPath);
                                O_2 zipFileSystem;
                                try {
                                    // The end record is at least 22 bytes long, so scanning starts
                                    // 22 bytes before the end. For example, a 10-byte file gives
                                    // -12 and is rejected as not a zip.
                                    long scanOffset = fileHandle.e() - 22;
                                    if (scanOffset < 0L) {
                                        String message = "not a zip: size=" + fileHandle.e();
                                        throw new IOException(message);
                                    }
                                    // The record's trailing comment can put it at most 65536 bytes
                                    // further back, so the scan stops there or at 0. For example,
                                    // a 100-byte file is searched from offset 78 down to 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    rg.d_2 record;
                                    int commentLength;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        // Each candidate offset gets a fresh source, which is
                                        // closed in the finally block whether or not the signature
                                        // matched.
                                        G_2 source = qg.y_2.b(fileHandle.f(scanOffset));
                                        try {
                                            if (source.f() == 101010256) {
                                                // Both 16-bit disk numbers must be 0, and the entry
                                                // count on this disk must equal the total count;
                                                // otherwise the archive is treated as spanned.
                                                int diskNumber = source.r() & 0xffff;
                                                int centralDirectoryDisk = source.r() & 0xffff;
                                                long entryCount = source.r() & 0xffff;
                                                if (entryCount != (source.r() & 0xffff) || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                source.skip(4L);
                                                // After skipping the four-byte directory size, the
                                                // directory offset is masked to an unsigned 32-bit
                                                // value so large offsets do not turn negative.
                                                long centralDirectoryOffset = source.f() & 0xffffffffL;
                                                commentLength = source.r() & 0xffff;
                                                record = new rg.d_2(entryCount, centralDirectoryOffset, commentLength);
                                                source.t(commentLength);
                                                break;
                                            }
                                        } finally {
                                            source.close();
                                        }
                                        // The scan moves back one byte per attempt and fails once
                                        // it passes stopOffset without a match.
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator may precede the record and replace its values.
                                    long locatorOffset = scanOffset - 20;
                                    // The locator is 20 bytes long and is only looked for when its
                                    // offset is positive; without its signature the 32-bit record
                                    // values stand.
                                    if (locatorOffset > 0L) {
                                        G_2 locatorSource = qg.y_2.b(fileHandle.f(locatorOffset));
                                        try {
                                            if (locatorSource.f() == 117853008) {
                                                int centralDirectoryDisk = locatorSource.f();
                                                long zip64RecordOffset = locatorSource.k();
                                                // The locator must point at disk 0 and report one
                                                // disk in total; otherwise the archive is treated as
                                                // spanned.
                                                if (locatorSource.f() != 1 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                G_2 zip64Source = qg.y_2.b(fileHandle.f(zip64RecordOffset));
                                                try {
                                                    int signature = zip64Source.f();
                                                    // The offset from the locator must lead to a record
                                                    // with the expected signature, and the error names
                                                    // both the expected and the found value.
                                                    if (signature != 101075792) {
                                                        String message = "bad zip: expected "
                                                                + rg.k_2.b(101075792) + " but was "
                                                                + rg.k_2.b(signature);
                                                        throw new IOException(message);
                                                    }
                                                    // Past 12 skipped bytes come the disk numbers and
                                                    // the 64-bit entry counts, which are checked the
                                                    // same way as in the 32-bit record.
                                                    zip64Source.skip(12L);
                                                    int diskNumber = zip64Source.f();
                                                    int zip64CentralDirectoryDisk = zip64Source.f();
                                                    long entryCount = zip64Source.k();
                                                    if (entryCount != zip64Source.k() || diskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skipping the 8-byte directory size reaches the
                                                    // 64-bit directory offset; the comment length from
                                                    // the 32-bit record is carried over unchanged.
                                                    zip64Source.skip(8L);
                                                    long centralDirectoryOffset = zip64Source.k();
                                                    record = new rg.d_2(entryCount, centralDirectoryOffset, commentLength);
                                                } catch (Throwable error) {
                                                    // A failure while closing does not replace the
                                                    // original error, which is rethrown after the close
                                                    // attempt.
                                                    try {
                                                        zip64Source.close();
                                                    } catch (Throwable closeError) {
                                                        C3.d_2.l(error, closeError);
                                                    }
                                                    throw error;
                                                }
                                                zip64Source.close();
                                            }
                                        } catch (Throwable error) {
                                            try {
                                                locatorSource.close();
                                            } catch (Throwable closeError) {
                                                C3.d_2.l(error, closeError);
                                            }
                                            throw error;
                                        }
                                        locatorSource.close();
                                    }
                                    ArrayList entries = new ArrayList<>();
                                    // The central directory is read from the recorded offset, one
                                    // entry at a time for the recorded count. For example, a count
                                    // of 0 gives an empty index.
                                    G_2 directorySource = qg.y_2.b(fileHandle.f(record.b));
                                    try {
                                        long entryCount = record.a;
                                        for (long index = 0L; index < entryCount; index += 1L) {
                                            rg.g_2 entry = rg.k_2.c(directorySource);
                                            // An entry whose header offset lies at or beyond the
                                            // central directory rejects the whole archive.
                                            if (entry.h >= record.b) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            C_2 rootPath = rg.f_2.x;
                                            // Only entries for which rg.f_2.a_2.a returns true are
                                            // added to the index.
                                            if (rg.f_2.a_2.a(entry.a)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable error) {
                                        try {
                                            directorySource.close();
                                        } catch (Throwable closeError) {
                                            C3.d_2.l(error, closeError);
                                        }
                                        throw error;
                                    }
                                    directorySource.close();
                                    // The kept entries become a map, which is wrapped with the jar
                                    // path and the system file system into the zip file system.
                                    LinkedHashMap index = rg.k_2.a(entries);
                                    zipFileSystem = new O_2(zipPath, systemFileSystem, index);
                                } catch (Throwable error) {
                                    // On any failure in the scan, the handle is closed before the
                                    // error is rethrown.
                                    if (fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable closeError) {
                                            C3.d_2.l(error, closeError);
                                        }
                                    }
                                    throw error;
                                }
                                try {
                                    // On success, an error while closing is ignored, since the zip
                                    // file system is already built.
                                    fileHandle.close();
                                } catch (Throwable ignored) {}
                                C_2 rootPath = rg.f_2.x;
                                root = new Pair<>(zipFileSystem, rootPath);
                            }
                        }
                        if (root == null) continue;
                        jarRoots.add(root);
                    }
                    // Directory roots and jar roots are both passed to df.u_2.P to form the
                    // result.
                    return df.u_2.P(roots, jarRoots);
                }
                case 8: {
                    ((N2.y_2)this.captured).s();
                    return Unit.INSTANCE;
                }
                case 7: {
                    LazyListState lazyListState = (LazyListState)this.captured;
                    // Returns a Boolean from two readings of the list state rather than Unit.
                    return lazyListState.h() >= 0 && lazyListState.i() > 0;
                }
                case 6: {
                    Navigator navigator = ((VersionUpdateFragment)this.captured).navigator;
                    // Navigation is skipped while the fragment's navigator is still null.
                    if (navigator != null) {
                        navigator.navigate();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    HomeActivity activity = (HomeActivity)this.captured;
                    Df.g_2.c(Cf.c_2.e(activity), null, null, new AppInitializer.ErrorRecoveryTask(activity, null), 3);
                    return Unit.INSTANCE;
                }
                case 4: {
                    // The Reload event is handed to onWeChatPaySelected on the captured view
                    // model.
                    RewardRedeemViewModel.RewardRedeemEvent.Reload reload = RewardRedeemViewModel.RewardRedeemEvent.Reload.INSTANCE;
                    ((SelectCardWeChatViewModelImpl)this.captured).onWeChatPaySelected(reload);
                    return Unit.INSTANCE;
                }
                // Runs the captured callback and discards its result, returning Unit instead.
                case 3: {
                    ((Function0)this.captured).invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    LaunchedTask task = new LaunchedTask(2, null);
                    Df.g_2.c((CoroutineScope)this.captured, null, null, task, 3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Rg.a_2 scope = ((IamScopeComponent)this.captured).createScope();
                    // A new scope is created on every call, and a synchronized lazy built on it is
                    // resolved at once to return the data store.
                    Object dataStore = (FirstTimeLoginDataStore)C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new IamScopeComponent.DataSourceProvider(scope)).getValue();
                    return dataStore;
                }
                case 0: 
            }
            // Kind 0 lands here: the captured byte array is passed whole, from index 0 to its
            // length, into a new buffer.
            byte[] bytes = (byte[])this.captured;
            int ignored = Ye.a_2.a;
            int length = bytes.length;
            Sf.a_2 buffer = new Sf.a_2();
            buffer.t(bytes, 0, length);
            return buffer;
        } catch (Throwable undeclared) {
            // The caught throwable propagates unchanged, checked or not, rather than being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
