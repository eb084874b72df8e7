/*
 * Builds a FirstLaunchFlagsImpl from a long, fixed list of dependency providers. On each get(),
 * the context and executor are fetched right away and passed to the constructor. A
 * PhenotypeManager is fetched right away and stored as the cache. Most other providers are passed
 * through DoubleCheck.lazy, and each result is stored in a named flag field. The class name says
 * PhenotypeManager, but the object returned is a FirstLaunchFlagsImpl.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class PhenotypeManagerProvider implements DependencyProvider {
    /**
     * These fields are set once in the constructor and read only by get(). Each one's role comes
     * only from the position at which get() uses it.
     */
    private final DependencyProvider providerA, providerB, providerC, providerD, providerE, providerF,
            providerG, providerH, providerI, providerJ, providerK, providerL, providerM, providerN,
            providerO, providerP, providerQ, providerR, providerS, providerT, providerU, providerV,
            providerW, providerX, providerY, providerZ, providerUpperA, providerUpperB, providerUpperC,
            providerUpperD, providerUpperE, providerUpperF, providerUpperG, providerUpperH, providerUpperI,
            providerUpperJ, providerUpperK, providerUpperL, providerUpperM, providerUpperN, providerUpperO,
            providerUpperP, providerUpperQ, providerUpperR, providerUpperS, providerUpperT, providerUpperU,
            providerUpperV, providerUpperW, providerUpperX, providerUpperY, providerUpperZ, providerAa,
            providerAb, providerAc, providerAd, providerAe, providerAf, providerAg, providerAh,
            providerAi, providerAj, providerAk, providerAl, providerAm, providerAn, providerAo,
            providerAp, providerAq;

    /**
     * All parameters share one type, so swapping two arguments still compiles and silently wires
     * the wrong provider to a flag. Argument order must match exactly the order of the field list
     * and the uses in get().
     */
    public PhenotypeManagerProvider(DependencyProvider providerA, DependencyProvider providerB,
            DependencyProvider providerC, DependencyProvider providerD, DependencyProvider providerE,
            DependencyProvider providerF, DependencyProvider providerG, DependencyProvider providerH,
            DependencyProvider providerI, DependencyProvider providerJ, DependencyProvider providerK,
            DependencyProvider providerL, DependencyProvider providerM, DependencyProvider providerN,
            DependencyProvider providerO, DependencyProvider providerP, DependencyProvider providerQ,
            DependencyProvider providerR, DependencyProvider providerS, DependencyProvider providerT,
            DependencyProvider providerU, DependencyProvider providerV, DependencyProvider providerW,
            DependencyProvider providerX, DependencyProvider providerY, DependencyProvider providerZ,
            DependencyProvider providerUpperA, DependencyProvider providerUpperB,
            DependencyProvider providerUpperC, DependencyProvider providerUpperD,
            DependencyProvider providerUpperE, DependencyProvider providerUpperF,
            DependencyProvider providerUpperG, DependencyProvider providerUpperH,
            DependencyProvider providerUpperI, DependencyProvider providerUpperJ,
            DependencyProvider providerUpperK, DependencyProvider providerUpperL,
            DependencyProvider providerUpperM, DependencyProvider providerUpperN,
            DependencyProvider providerUpperO, DependencyProvider providerUpperP,
            DependencyProvider providerUpperQ, DependencyProvider providerUpperR,
            DependencyProvider providerUpperS, DependencyProvider providerUpperT,
            DependencyProvider providerUpperU, DependencyProvider providerUpperV,
            DependencyProvider providerUpperW, DependencyProvider providerUpperX,
            DependencyProvider providerUpperY, DependencyProvider providerUpperZ,
            DependencyProvider providerAa, DependencyProvider providerAb, DependencyProvider providerAc,
            DependencyProvider providerAd, DependencyProvider providerAe, DependencyProvider providerAf,
            DependencyProvider providerAg, DependencyProvider providerAh, DependencyProvider providerAi,
            DependencyProvider providerAj, DependencyProvider providerAk, DependencyProvider providerAl,
            DependencyProvider providerAm, DependencyProvider providerAn, DependencyProvider providerAo,
            DependencyProvider providerAp, DependencyProvider providerAq) {
        // These are plain positional copies, with parameter X stored in field X and nothing
        // checked. A null provider fails only when get() uses it.
        this.providerA = providerA; this.providerB = providerB; this.providerC = providerC; this.providerD = providerD;
        this.providerE = providerE; this.providerF = providerF; this.providerG = providerG; this.providerH = providerH;
        this.providerI = providerI; this.providerJ = providerJ; this.providerK = providerK; this.providerL = providerL;
        this.providerM = providerM; this.providerN = providerN; this.providerO = providerO; this.providerP = providerP;
        this.providerQ = providerQ; this.providerR = providerR; this.providerS = providerS; this.providerT = providerT;
        this.providerU = providerU; this.providerV = providerV; this.providerW = providerW; this.providerX = providerX;
        this.providerY = providerY; this.providerZ = providerZ; this.providerUpperA = providerUpperA;
        this.providerUpperB = providerUpperB;
        this.providerUpperC = providerUpperC; this.providerUpperD = providerUpperD;
        this.providerUpperE = providerUpperE; this.providerUpperF = providerUpperF;
        this.providerUpperG = providerUpperG; this.providerUpperH = providerUpperH;
        this.providerUpperI = providerUpperI; this.providerUpperJ = providerUpperJ;
        this.providerUpperK = providerUpperK; this.providerUpperL = providerUpperL;
        this.providerUpperM = providerUpperM; this.providerUpperN = providerUpperN;
        this.providerUpperO = providerUpperO; this.providerUpperP = providerUpperP;
        this.providerUpperQ = providerUpperQ; this.providerUpperR = providerUpperR;
        this.providerUpperS = providerUpperS; this.providerUpperT = providerUpperT;
        this.providerUpperU = providerUpperU; this.providerUpperV = providerUpperV;
        this.providerUpperW = providerUpperW; this.providerUpperX = providerUpperX;
        this.providerUpperY = providerUpperY; this.providerUpperZ = providerUpperZ;
        this.providerAa = providerAa; this.providerAb = providerAb; this.providerAc = providerAc;
        this.providerAd = providerAd;
        this.providerAe = providerAe; this.providerAf = providerAf; this.providerAg = providerAg;
        this.providerAh = providerAh;
        this.providerAi = providerAi; this.providerAj = providerAj; this.providerAk = providerAk;
        this.providerAl = providerAl;
        this.providerAm = providerAm; this.providerAn = providerAn; this.providerAo = providerAo;
        this.providerAp = providerAp;
        this.providerAq = providerAq;
    }

    /**
     * Each call returns a new object and re-reads providers A, B and C. Only those three get()
     * calls run in this method; every other provider is passed to DoubleCheck.lazy instead.
     */
    @Override
    public final Object get() {
        // providerA is cast to ApplicationContextFactory, so it must be that type and not just any
        // DependencyProvider. Otherwise get() fails with ClassCastException.
        Context context = ((ApplicationContextFactory) providerA).get();
        // A provider that yields some other type makes this throw ClassCastException before
        // anything is built.
        ExecutorService executor = (ExecutorService) providerB.get();
        // Only the context and executor go through the constructor. Every other field is assigned
        // afterwards, so the object is complete only when get() returns it.
        FirstLaunchFlagsImpl obj = new FirstLaunchFlagsImpl(context, executor);

        // This is a get() call, so providerC builds or supplies its PhenotypeManager during every
        // call to this method. The cast throws if it yields another type.
        obj.cache = (PhenotypeManager) providerC.get();
        // From here on, each flag field holds what DoubleCheck.lazy returns for its provider, not
        // a value read now. The mapping is by position: providerD feeds phenotypeEnabledFlag,
        // providerE feeds syncEnabledFlag, and so on.
        obj.phenotypeEnabledFlag = DoubleCheck.lazy(providerD);
        obj.syncEnabledFlag = DoubleCheck.lazy(providerE);
        obj.teamfoodFlag = DoubleCheck.lazy(providerF);
        obj.syncIntervalFlag = DoubleCheck.lazy(providerG);
        obj.downloadTimeoutFlag = DoubleCheck.lazy(providerH);
        obj.modelVersionFlag = DoubleCheck.lazy(providerI);
        obj.updateIntervalFlag = DoubleCheck.lazy(providerJ);
        obj.featureGateFlag = DoubleCheck.lazy(providerK);
        obj.cacheDurationFlag = DoubleCheck.lazy(providerL);
        obj.dogfoodFlag = DoubleCheck.lazy(providerM);
        obj.analyticsEnabledFlag = DoubleCheck.lazy(providerN);
        obj.localeOverrideFlag = DoubleCheck.lazy(providerO);
        DoubleCheck.lazy(providerP);  // result unused
        DoubleCheck.lazy(providerQ);  // result unused
        DoubleCheck.lazy(providerR);  // result unused
        // The letters skip here: configVersionFlag is fed by providerS, not providerP. Reordering
        // the fields must keep this pairing.
        obj.configVersionFlag = DoubleCheck.lazy(providerS);
        DoubleCheck.lazy(providerT);
        DoubleCheck.lazy(providerU);
        DoubleCheck.lazy(providerV);
        DoubleCheck.lazy(providerW);
        DoubleCheck.lazy(providerX);
        DoubleCheck.lazy(providerY);
        DoubleCheck.lazy(providerZ);
        DoubleCheck.lazy(providerUpperA);  // result unused
        // launchDoneFlag is fed by providerUpperB, the second of the upper-case series.
        obj.launchDoneFlag = DoubleCheck.lazy(providerUpperB);
        DoubleCheck.lazy(providerUpperC);
        DoubleCheck.lazy(providerUpperD);
        // From here to rawResourceFlag, the upper-case letters E, F and G feed consecutive fields.
        obj.sampleRateFlag = DoubleCheck.lazy(providerUpperE);
        obj.compressionEnabledFlag = DoubleCheck.lazy(providerUpperF);
        obj.rawResourceFlag = DoubleCheck.lazy(providerUpperG);
        DoubleCheck.lazy(providerUpperH);
        DoubleCheck.lazy(providerUpperI);
        DoubleCheck.lazy(providerUpperJ);
        DoubleCheck.lazy(providerUpperK);
        // modelNameFlag through batchSizeFlag are fed by providerUpperL through providerUpperX,
        // one letter per field in order.
        obj.modelNameFlag = DoubleCheck.lazy(providerUpperL);
        obj.maxAgeDaysFlag = DoubleCheck.lazy(providerUpperM);
        obj.defaultLabelFlag = DoubleCheck.lazy(providerUpperN);
        obj.dataRetentionFlag = DoubleCheck.lazy(providerUpperO);
        obj.historyDaysFlag = DoubleCheck.lazy(providerUpperP);
        obj.experimentalModeFlag = DoubleCheck.lazy(providerUpperQ);
        obj.debugModeFlag = DoubleCheck.lazy(providerUpperR);
        obj.analyticsPathFlag = DoubleCheck.lazy(providerUpperS);
        obj.optInFlag = DoubleCheck.lazy(providerUpperT);
        obj.cacheExpiryFlag = DoubleCheck.lazy(providerUpperU);
        obj.syncRetryDelayFlag = DoubleCheck.lazy(providerUpperV);
        obj.cacheTtlFlag = DoubleCheck.lazy(providerUpperW);
        obj.batchSizeFlag = DoubleCheck.lazy(providerUpperX);
        DoubleCheck.lazy(providerUpperY);
        // minRequiredVersionFlag takes the last upper-case provider, and the Aa series starts on
        // the next line.
        obj.minRequiredVersionFlag = DoubleCheck.lazy(providerUpperZ);
        // providerAa through providerAq feed the remaining fields one-to-one in alphabetical
        // order, ending with imageCacheSizeFlag.
        obj.minRecommendedVersionFlag = DoubleCheck.lazy(providerAa);
        obj.networkTimeoutFlag = DoubleCheck.lazy(providerAb);
        obj.retryCountFlag = DoubleCheck.lazy(providerAc);
        obj.maxBackoffFlag = DoubleCheck.lazy(providerAd);
        obj.expiryDaysFlag = DoubleCheck.lazy(providerAe);
        obj.consentMomentFlag = DoubleCheck.lazy(providerAf);
        obj.optionalFeatureFlag = DoubleCheck.lazy(providerAg);
        obj.sessionTimeoutFlag = DoubleCheck.lazy(providerAh);
        obj.maxConcurrentDownloadsFlag = DoubleCheck.lazy(providerAi);
        obj.pollingIntervalFlag = DoubleCheck.lazy(providerAj);
        obj.consentEnabledFlag = DoubleCheck.lazy(providerAk);
        obj.logSamplingRateFlag = DoubleCheck.lazy(providerAl);
        obj.refreshIntervalFlag = DoubleCheck.lazy(providerAm);
        obj.debugLoggingFlag = DoubleCheck.lazy(providerAn);
        obj.downloadChunkFlag = DoubleCheck.lazy(providerAo);
        obj.prefetchLimitFlag = DoubleCheck.lazy(providerAp);
        obj.imageCacheSizeFlag = DoubleCheck.lazy(providerAq);

        // The caller receives a new object each time, so nothing here is shared across calls
        // except what the providers themselves share.
        return obj;
    }
}
