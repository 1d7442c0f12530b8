/*
 * Converts a remote money model into the shared Money type. It copies the amount unchanged and
 * translates the currency code through a single exhaustive when. Each CurrencyCodeRemoteModel
 * constant is matched to the CurrencyCode constant of the same name, so the two enums have to stay
 * in step. A constant added to the remote enum stops compilation until its branch is written, and
 * a branch naming a constant that CurrencyCode lacks does not compile either. toMoney reads no
 * field of the class, so its result depends only on its argument and calls can come in any order.
 */
package com.zendevia.feed.internal.remote.mapper

import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.feed.internal.remote.model.CurrencyCodeRemoteModel
import com.zendevia.feed.internal.remote.model.MoneyRemoteModel

internal class MoneyMapper(private val currencyCodeMapper: CurrencyCodeMapper) {
    /**
     * Builds a new Money from one remote value; for example, a remote value with amount a and
     * currency GBP gives Money(a, CurrencyCode.GBP). The when itself cannot fall through, because
     * every possible currencyCode has a branch, so there is no else or exception path inside this
     * method.
     */
    fun toMoney(money: MoneyRemoteModel): Money {
        // The amount goes to Money exactly as received, with no rounding, scaling or sign check,
        // and the currency is resolved inline as the second constructor argument. The when is used
        // as an expression with no else branch, so Kotlin requires it to cover every value of
        // CurrencyCodeRemoteModel. Because it also has no null branch, the currencyCode property
        // cannot be of a nullable type.
        return Money(money.amount, when (money.currencyCode) {
            // Branches run in alphabetical order of the code, so keeping new entries in that order
            // lets the list be checked against both enums side by side. Each branch maps to the
            // CurrencyCode constant spelled the same way. The mapping is therefore one-to-one and
            // never merges two remote codes into one result.
            CurrencyCodeRemoteModel.ADP -> CurrencyCode.ADP
            CurrencyCodeRemoteModel.AED -> CurrencyCode.AED
            CurrencyCodeRemoteModel.AFA -> CurrencyCode.AFA
            CurrencyCodeRemoteModel.AFN -> CurrencyCode.AFN
            CurrencyCodeRemoteModel.ALK -> CurrencyCode.ALK
            CurrencyCodeRemoteModel.ALL -> CurrencyCode.ALL
            CurrencyCodeRemoteModel.AMD -> CurrencyCode.AMD
            CurrencyCodeRemoteModel.ANG -> CurrencyCode.ANG
            CurrencyCodeRemoteModel.AOA -> CurrencyCode.AOA
            CurrencyCodeRemoteModel.AOK -> CurrencyCode.AOK
            CurrencyCodeRemoteModel.AON -> CurrencyCode.AON
            CurrencyCodeRemoteModel.AOR -> CurrencyCode.AOR
            CurrencyCodeRemoteModel.ARA -> CurrencyCode.ARA
            CurrencyCodeRemoteModel.ARL -> CurrencyCode.ARL
            CurrencyCodeRemoteModel.ARM -> CurrencyCode.ARM
            CurrencyCodeRemoteModel.ARP -> CurrencyCode.ARP
            CurrencyCodeRemoteModel.ARS -> CurrencyCode.ARS
            CurrencyCodeRemoteModel.ATS -> CurrencyCode.ATS
            CurrencyCodeRemoteModel.AUD -> CurrencyCode.AUD
            CurrencyCodeRemoteModel.AWG -> CurrencyCode.AWG
            CurrencyCodeRemoteModel.AZM -> CurrencyCode.AZM
            CurrencyCodeRemoteModel.AZN -> CurrencyCode.AZN
            CurrencyCodeRemoteModel.BAD -> CurrencyCode.BAD
            CurrencyCodeRemoteModel.BAM -> CurrencyCode.BAM
            CurrencyCodeRemoteModel.BAN -> CurrencyCode.BAN
            CurrencyCodeRemoteModel.BBD -> CurrencyCode.BBD
            CurrencyCodeRemoteModel.BDT -> CurrencyCode.BDT
            CurrencyCodeRemoteModel.BEC -> CurrencyCode.BEC
            CurrencyCodeRemoteModel.BEF -> CurrencyCode.BEF
            CurrencyCodeRemoteModel.BEL -> CurrencyCode.BEL
            CurrencyCodeRemoteModel.BGL -> CurrencyCode.BGL
            CurrencyCodeRemoteModel.BGM -> CurrencyCode.BGM
            CurrencyCodeRemoteModel.BGN -> CurrencyCode.BGN
            CurrencyCodeRemoteModel.BGO -> CurrencyCode.BGO
            CurrencyCodeRemoteModel.BHD -> CurrencyCode.BHD
            CurrencyCodeRemoteModel.BIF -> CurrencyCode.BIF
            CurrencyCodeRemoteModel.BMD -> CurrencyCode.BMD
            CurrencyCodeRemoteModel.BND -> CurrencyCode.BND
            CurrencyCodeRemoteModel.BOB -> CurrencyCode.BOB
            CurrencyCodeRemoteModel.BOL -> CurrencyCode.BOL
            CurrencyCodeRemoteModel.BOP -> CurrencyCode.BOP
            CurrencyCodeRemoteModel.BOV -> CurrencyCode.BOV
            CurrencyCodeRemoteModel.BRB -> CurrencyCode.BRB
            CurrencyCodeRemoteModel.BRC -> CurrencyCode.BRC
            CurrencyCodeRemoteModel.BRE -> CurrencyCode.BRE
            CurrencyCodeRemoteModel.BRL -> CurrencyCode.BRL
            CurrencyCodeRemoteModel.BRN -> CurrencyCode.BRN
            CurrencyCodeRemoteModel.BRR -> CurrencyCode.BRR
            CurrencyCodeRemoteModel.BRZ -> CurrencyCode.BRZ
            CurrencyCodeRemoteModel.BSD -> CurrencyCode.BSD
            CurrencyCodeRemoteModel.BTN -> CurrencyCode.BTN
            CurrencyCodeRemoteModel.BUK -> CurrencyCode.BUK
            CurrencyCodeRemoteModel.BWP -> CurrencyCode.BWP
            CurrencyCodeRemoteModel.BYB -> CurrencyCode.BYB
            CurrencyCodeRemoteModel.BYN -> CurrencyCode.BYN
            CurrencyCodeRemoteModel.BYR -> CurrencyCode.BYR
            CurrencyCodeRemoteModel.BZD -> CurrencyCode.BZD
            CurrencyCodeRemoteModel.CAD -> CurrencyCode.CAD
            CurrencyCodeRemoteModel.CDF -> CurrencyCode.CDF
            CurrencyCodeRemoteModel.CHE -> CurrencyCode.CHE
            CurrencyCodeRemoteModel.CHF -> CurrencyCode.CHF
            CurrencyCodeRemoteModel.CHW -> CurrencyCode.CHW
            CurrencyCodeRemoteModel.CLE -> CurrencyCode.CLE
            CurrencyCodeRemoteModel.CLF -> CurrencyCode.CLF
            CurrencyCodeRemoteModel.CLP -> CurrencyCode.CLP
            // Neighbouring codes such as CNH, CNX and CNY are kept apart here: each lands on its
            // own constant, and none is folded into another, so downstream code sees exactly the
            // code the payload carried.
            CurrencyCodeRemoteModel.CNH -> CurrencyCode.CNH
            CurrencyCodeRemoteModel.CNX -> CurrencyCode.CNX
            CurrencyCodeRemoteModel.CNY -> CurrencyCode.CNY
            CurrencyCodeRemoteModel.COP -> CurrencyCode.COP
            CurrencyCodeRemoteModel.COU -> CurrencyCode.COU
            CurrencyCodeRemoteModel.CRC -> CurrencyCode.CRC
            CurrencyCodeRemoteModel.CSD -> CurrencyCode.CSD
            CurrencyCodeRemoteModel.CSK -> CurrencyCode.CSK
            CurrencyCodeRemoteModel.CUC -> CurrencyCode.CUC
            CurrencyCodeRemoteModel.CUP -> CurrencyCode.CUP
            CurrencyCodeRemoteModel.CVE -> CurrencyCode.CVE
            CurrencyCodeRemoteModel.CYP -> CurrencyCode.CYP
            CurrencyCodeRemoteModel.CZK -> CurrencyCode.CZK
            CurrencyCodeRemoteModel.DDM -> CurrencyCode.DDM
            CurrencyCodeRemoteModel.DEM -> CurrencyCode.DEM
            CurrencyCodeRemoteModel.DJF -> CurrencyCode.DJF
            CurrencyCodeRemoteModel.DKK -> CurrencyCode.DKK
            CurrencyCodeRemoteModel.DOP -> CurrencyCode.DOP
            CurrencyCodeRemoteModel.DZD -> CurrencyCode.DZD
            CurrencyCodeRemoteModel.ECS -> CurrencyCode.ECS
            CurrencyCodeRemoteModel.ECV -> CurrencyCode.ECV
            CurrencyCodeRemoteModel.EEK -> CurrencyCode.EEK
            CurrencyCodeRemoteModel.EGP -> CurrencyCode.EGP
            CurrencyCodeRemoteModel.ERN -> CurrencyCode.ERN
            CurrencyCodeRemoteModel.ESA -> CurrencyCode.ESA
            CurrencyCodeRemoteModel.ESB -> CurrencyCode.ESB
            CurrencyCodeRemoteModel.ESP -> CurrencyCode.ESP
            CurrencyCodeRemoteModel.ETB -> CurrencyCode.ETB
            CurrencyCodeRemoteModel.EUR -> CurrencyCode.EUR
            CurrencyCodeRemoteModel.FIM -> CurrencyCode.FIM
            CurrencyCodeRemoteModel.FJD -> CurrencyCode.FJD
            CurrencyCodeRemoteModel.FKP -> CurrencyCode.FKP
            CurrencyCodeRemoteModel.FRF -> CurrencyCode.FRF
            CurrencyCodeRemoteModel.GBP -> CurrencyCode.GBP
            CurrencyCodeRemoteModel.GEK -> CurrencyCode.GEK
            CurrencyCodeRemoteModel.GEL -> CurrencyCode.GEL
            CurrencyCodeRemoteModel.GHC -> CurrencyCode.GHC
            CurrencyCodeRemoteModel.GHS -> CurrencyCode.GHS
            CurrencyCodeRemoteModel.GIP -> CurrencyCode.GIP
            CurrencyCodeRemoteModel.GMD -> CurrencyCode.GMD
            CurrencyCodeRemoteModel.GNF -> CurrencyCode.GNF
            CurrencyCodeRemoteModel.GNS -> CurrencyCode.GNS
            CurrencyCodeRemoteModel.GQE -> CurrencyCode.GQE
            CurrencyCodeRemoteModel.GRD -> CurrencyCode.GRD
            CurrencyCodeRemoteModel.GTQ -> CurrencyCode.GTQ
            CurrencyCodeRemoteModel.GWE -> CurrencyCode.GWE
            CurrencyCodeRemoteModel.GWP -> CurrencyCode.GWP
            CurrencyCodeRemoteModel.GYD -> CurrencyCode.GYD
            CurrencyCodeRemoteModel.HKD -> CurrencyCode.HKD
            CurrencyCodeRemoteModel.HNL -> CurrencyCode.HNL
            CurrencyCodeRemoteModel.HRD -> CurrencyCode.HRD
            CurrencyCodeRemoteModel.HRK -> CurrencyCode.HRK
            CurrencyCodeRemoteModel.HTG -> CurrencyCode.HTG
            CurrencyCodeRemoteModel.HUF -> CurrencyCode.HUF
            CurrencyCodeRemoteModel.IDR -> CurrencyCode.IDR
            CurrencyCodeRemoteModel.IEP -> CurrencyCode.IEP
            CurrencyCodeRemoteModel.ILP -> CurrencyCode.ILP
            CurrencyCodeRemoteModel.ILR -> CurrencyCode.ILR
            CurrencyCodeRemoteModel.ILS -> CurrencyCode.ILS
            CurrencyCodeRemoteModel.INR -> CurrencyCode.INR
            CurrencyCodeRemoteModel.IQD -> CurrencyCode.IQD
            CurrencyCodeRemoteModel.IRR -> CurrencyCode.IRR
            CurrencyCodeRemoteModel.ISJ -> CurrencyCode.ISJ
            CurrencyCodeRemoteModel.ISK -> CurrencyCode.ISK
            CurrencyCodeRemoteModel.ITL -> CurrencyCode.ITL
            CurrencyCodeRemoteModel.JMD -> CurrencyCode.JMD
            CurrencyCodeRemoteModel.JOD -> CurrencyCode.JOD
            // A remote JPY value resolves here like any other code. No per-currency decimal
            // adjustment is made anywhere in this method, so the same amount value is stored
            // whichever branch matches.
            CurrencyCodeRemoteModel.JPY -> CurrencyCode.JPY
            CurrencyCodeRemoteModel.KES -> CurrencyCode.KES
            CurrencyCodeRemoteModel.KGS -> CurrencyCode.KGS
            CurrencyCodeRemoteModel.KHR -> CurrencyCode.KHR
            CurrencyCodeRemoteModel.KMF -> CurrencyCode.KMF
            CurrencyCodeRemoteModel.KPW -> CurrencyCode.KPW
            CurrencyCodeRemoteModel.KRH -> CurrencyCode.KRH
            CurrencyCodeRemoteModel.KRO -> CurrencyCode.KRO
            CurrencyCodeRemoteModel.KRW -> CurrencyCode.KRW
            CurrencyCodeRemoteModel.KWD -> CurrencyCode.KWD
            CurrencyCodeRemoteModel.KYD -> CurrencyCode.KYD
            CurrencyCodeRemoteModel.KZT -> CurrencyCode.KZT
            CurrencyCodeRemoteModel.LAK -> CurrencyCode.LAK
            CurrencyCodeRemoteModel.LBP -> CurrencyCode.LBP
            CurrencyCodeRemoteModel.LKR -> CurrencyCode.LKR
            CurrencyCodeRemoteModel.LRD -> CurrencyCode.LRD
            CurrencyCodeRemoteModel.LSL -> CurrencyCode.LSL
            CurrencyCodeRemoteModel.LTL -> CurrencyCode.LTL
            CurrencyCodeRemoteModel.LTT -> CurrencyCode.LTT
            CurrencyCodeRemoteModel.LUC -> CurrencyCode.LUC
            CurrencyCodeRemoteModel.LUF -> CurrencyCode.LUF
            CurrencyCodeRemoteModel.LUL -> CurrencyCode.LUL
            CurrencyCodeRemoteModel.LVL -> CurrencyCode.LVL
            CurrencyCodeRemoteModel.LVR -> CurrencyCode.LVR
            CurrencyCodeRemoteModel.LYD -> CurrencyCode.LYD
            CurrencyCodeRemoteModel.MAD -> CurrencyCode.MAD
            CurrencyCodeRemoteModel.MAF -> CurrencyCode.MAF
            CurrencyCodeRemoteModel.MCF -> CurrencyCode.MCF
            CurrencyCodeRemoteModel.MDC -> CurrencyCode.MDC
            CurrencyCodeRemoteModel.MDL -> CurrencyCode.MDL
            CurrencyCodeRemoteModel.MGA -> CurrencyCode.MGA
            CurrencyCodeRemoteModel.MGF -> CurrencyCode.MGF
            CurrencyCodeRemoteModel.MKD -> CurrencyCode.MKD
            CurrencyCodeRemoteModel.MKN -> CurrencyCode.MKN
            CurrencyCodeRemoteModel.MLF -> CurrencyCode.MLF
            CurrencyCodeRemoteModel.MMK -> CurrencyCode.MMK
            CurrencyCodeRemoteModel.MNT -> CurrencyCode.MNT
            CurrencyCodeRemoteModel.MOP -> CurrencyCode.MOP
            CurrencyCodeRemoteModel.MRO -> CurrencyCode.MRO
            CurrencyCodeRemoteModel.MRU -> CurrencyCode.MRU
            CurrencyCodeRemoteModel.MTL -> CurrencyCode.MTL
            CurrencyCodeRemoteModel.MTP -> CurrencyCode.MTP
            CurrencyCodeRemoteModel.MUR -> CurrencyCode.MUR
            CurrencyCodeRemoteModel.MVP -> CurrencyCode.MVP
            CurrencyCodeRemoteModel.MVR -> CurrencyCode.MVR
            CurrencyCodeRemoteModel.MWK -> CurrencyCode.MWK
            CurrencyCodeRemoteModel.MXN -> CurrencyCode.MXN
            CurrencyCodeRemoteModel.MXP -> CurrencyCode.MXP
            CurrencyCodeRemoteModel.MXV -> CurrencyCode.MXV
            CurrencyCodeRemoteModel.MYR -> CurrencyCode.MYR
            CurrencyCodeRemoteModel.MZE -> CurrencyCode.MZE
            CurrencyCodeRemoteModel.MZM -> CurrencyCode.MZM
            CurrencyCodeRemoteModel.MZN -> CurrencyCode.MZN
            CurrencyCodeRemoteModel.NAD -> CurrencyCode.NAD
            CurrencyCodeRemoteModel.NGN -> CurrencyCode.NGN
            CurrencyCodeRemoteModel.NIC -> CurrencyCode.NIC
            CurrencyCodeRemoteModel.NIO -> CurrencyCode.NIO
            CurrencyCodeRemoteModel.NLG -> CurrencyCode.NLG
            CurrencyCodeRemoteModel.NOK -> CurrencyCode.NOK
            CurrencyCodeRemoteModel.NPR -> CurrencyCode.NPR
            CurrencyCodeRemoteModel.NZD -> CurrencyCode.NZD
            CurrencyCodeRemoteModel.OMR -> CurrencyCode.OMR
            CurrencyCodeRemoteModel.PAB -> CurrencyCode.PAB
            CurrencyCodeRemoteModel.PEI -> CurrencyCode.PEI
            CurrencyCodeRemoteModel.PEN -> CurrencyCode.PEN
            CurrencyCodeRemoteModel.PES -> CurrencyCode.PES
            CurrencyCodeRemoteModel.PGK -> CurrencyCode.PGK
            CurrencyCodeRemoteModel.PHP -> CurrencyCode.PHP
            CurrencyCodeRemoteModel.PKR -> CurrencyCode.PKR
            CurrencyCodeRemoteModel.PLN -> CurrencyCode.PLN
            CurrencyCodeRemoteModel.PLZ -> CurrencyCode.PLZ
            CurrencyCodeRemoteModel.PTE -> CurrencyCode.PTE
            CurrencyCodeRemoteModel.PYG -> CurrencyCode.PYG
            CurrencyCodeRemoteModel.QAR -> CurrencyCode.QAR
            CurrencyCodeRemoteModel.RHD -> CurrencyCode.RHD
            CurrencyCodeRemoteModel.ROL -> CurrencyCode.ROL
            CurrencyCodeRemoteModel.RON -> CurrencyCode.RON
            CurrencyCodeRemoteModel.RSD -> CurrencyCode.RSD
            CurrencyCodeRemoteModel.RUB -> CurrencyCode.RUB
            CurrencyCodeRemoteModel.RUR -> CurrencyCode.RUR
            CurrencyCodeRemoteModel.RWF -> CurrencyCode.RWF
            CurrencyCodeRemoteModel.SAR -> CurrencyCode.SAR
            CurrencyCodeRemoteModel.SBD -> CurrencyCode.SBD
            CurrencyCodeRemoteModel.SCR -> CurrencyCode.SCR
            CurrencyCodeRemoteModel.SDD -> CurrencyCode.SDD
            CurrencyCodeRemoteModel.SDG -> CurrencyCode.SDG
            CurrencyCodeRemoteModel.SDP -> CurrencyCode.SDP
            CurrencyCodeRemoteModel.SEK -> CurrencyCode.SEK
            CurrencyCodeRemoteModel.SGD -> CurrencyCode.SGD
            CurrencyCodeRemoteModel.SHP -> CurrencyCode.SHP
            CurrencyCodeRemoteModel.SIT -> CurrencyCode.SIT
            CurrencyCodeRemoteModel.SKK -> CurrencyCode.SKK
            CurrencyCodeRemoteModel.SLE -> CurrencyCode.SLE
            CurrencyCodeRemoteModel.SLL -> CurrencyCode.SLL
            CurrencyCodeRemoteModel.SOS -> CurrencyCode.SOS
            CurrencyCodeRemoteModel.SRD -> CurrencyCode.SRD
            CurrencyCodeRemoteModel.SRG -> CurrencyCode.SRG
            CurrencyCodeRemoteModel.SSP -> CurrencyCode.SSP
            CurrencyCodeRemoteModel.STD -> CurrencyCode.STD
            CurrencyCodeRemoteModel.STN -> CurrencyCode.STN
            CurrencyCodeRemoteModel.SUR -> CurrencyCode.SUR
            CurrencyCodeRemoteModel.SVC -> CurrencyCode.SVC
            CurrencyCodeRemoteModel.SYP -> CurrencyCode.SYP
            CurrencyCodeRemoteModel.SZL -> CurrencyCode.SZL
            CurrencyCodeRemoteModel.THB -> CurrencyCode.THB
            CurrencyCodeRemoteModel.TJR -> CurrencyCode.TJR
            CurrencyCodeRemoteModel.TJS -> CurrencyCode.TJS
            CurrencyCodeRemoteModel.TMM -> CurrencyCode.TMM
            CurrencyCodeRemoteModel.TMT -> CurrencyCode.TMT
            CurrencyCodeRemoteModel.TND -> CurrencyCode.TND
            CurrencyCodeRemoteModel.TOP -> CurrencyCode.TOP
            CurrencyCodeRemoteModel.TPE -> CurrencyCode.TPE
            CurrencyCodeRemoteModel.TRL -> CurrencyCode.TRL
            CurrencyCodeRemoteModel.TRY -> CurrencyCode.TRY
            CurrencyCodeRemoteModel.TTD -> CurrencyCode.TTD
            CurrencyCodeRemoteModel.TWD -> CurrencyCode.TWD
            CurrencyCodeRemoteModel.TZS -> CurrencyCode.TZS
            CurrencyCodeRemoteModel.UAH -> CurrencyCode.UAH
            CurrencyCodeRemoteModel.UAK -> CurrencyCode.UAK
            CurrencyCodeRemoteModel.UGS -> CurrencyCode.UGS
            CurrencyCodeRemoteModel.UGX -> CurrencyCode.UGX
            // Matching is by enum identity, not by text. The value arrives already typed as a
            // CurrencyCodeRemoteModel, so any string-to-enum parsing of the payload has happened
            // by the time toMoney runs, and nothing here compares letters or casing.
            CurrencyCodeRemoteModel.USD -> CurrencyCode.USD
            CurrencyCodeRemoteModel.USN -> CurrencyCode.USN
            CurrencyCodeRemoteModel.USS -> CurrencyCode.USS
            CurrencyCodeRemoteModel.UYI -> CurrencyCode.UYI
            CurrencyCodeRemoteModel.UYP -> CurrencyCode.UYP
            CurrencyCodeRemoteModel.UYU -> CurrencyCode.UYU
            CurrencyCodeRemoteModel.UYW -> CurrencyCode.UYW
            CurrencyCodeRemoteModel.UZS -> CurrencyCode.UZS
            CurrencyCodeRemoteModel.VEB -> CurrencyCode.VEB
            CurrencyCodeRemoteModel.VED -> CurrencyCode.VED
            CurrencyCodeRemoteModel.VEF -> CurrencyCode.VEF
            CurrencyCodeRemoteModel.VES -> CurrencyCode.VES
            CurrencyCodeRemoteModel.VND -> CurrencyCode.VND
            CurrencyCodeRemoteModel.VNN -> CurrencyCode.VNN
            CurrencyCodeRemoteModel.VUV -> CurrencyCode.VUV
            CurrencyCodeRemoteModel.WST -> CurrencyCode.WST
            // Codes beginning with X are mapped the same way as the rest. None gets special
            // handling such as a default value, a skip or a substitution with another constant.
            CurrencyCodeRemoteModel.XAF -> CurrencyCode.XAF
            CurrencyCodeRemoteModel.XAG -> CurrencyCode.XAG
            CurrencyCodeRemoteModel.XAU -> CurrencyCode.XAU
            CurrencyCodeRemoteModel.XBA -> CurrencyCode.XBA
            CurrencyCodeRemoteModel.XBB -> CurrencyCode.XBB
            CurrencyCodeRemoteModel.XBC -> CurrencyCode.XBC
            CurrencyCodeRemoteModel.XBD -> CurrencyCode.XBD
            CurrencyCodeRemoteModel.XCD -> CurrencyCode.XCD
            CurrencyCodeRemoteModel.XDR -> CurrencyCode.XDR
            CurrencyCodeRemoteModel.XEU -> CurrencyCode.XEU
            CurrencyCodeRemoteModel.XFO -> CurrencyCode.XFO
            CurrencyCodeRemoteModel.XFU -> CurrencyCode.XFU
            CurrencyCodeRemoteModel.XOF -> CurrencyCode.XOF
            CurrencyCodeRemoteModel.XPD -> CurrencyCode.XPD
            CurrencyCodeRemoteModel.XPF -> CurrencyCode.XPF
            CurrencyCodeRemoteModel.XPT -> CurrencyCode.XPT
            CurrencyCodeRemoteModel.XRE -> CurrencyCode.XRE
            CurrencyCodeRemoteModel.XSU -> CurrencyCode.XSU
            CurrencyCodeRemoteModel.XTS -> CurrencyCode.XTS
            CurrencyCodeRemoteModel.XUA -> CurrencyCode.XUA
            CurrencyCodeRemoteModel.XXX -> CurrencyCode.XXX
            CurrencyCodeRemoteModel.YDD -> CurrencyCode.YDD
            CurrencyCodeRemoteModel.YER -> CurrencyCode.YER
            CurrencyCodeRemoteModel.YUD -> CurrencyCode.YUD
            CurrencyCodeRemoteModel.YUM -> CurrencyCode.YUM
            CurrencyCodeRemoteModel.YUN -> CurrencyCode.YUN
            CurrencyCodeRemoteModel.YUR -> CurrencyCode.YUR
            CurrencyCodeRemoteModel.ZAL -> CurrencyCode.ZAL
            CurrencyCodeRemoteModel.ZAR -> CurrencyCode.ZAR
            CurrencyCodeRemoteModel.ZMK -> CurrencyCode.ZMK
            CurrencyCodeRemoteModel.ZMW -> CurrencyCode.ZMW
            CurrencyCodeRemoteModel.ZRN -> CurrencyCode.ZRN
            CurrencyCodeRemoteModel.ZRZ -> CurrencyCode.ZRZ
            CurrencyCodeRemoteModel.ZWD -> CurrencyCode.ZWD
            CurrencyCodeRemoteModel.ZWL -> CurrencyCode.ZWL
            // This is the last branch of the when. A constant added to CurrencyCodeRemoteModel
            // needs its branch in alphabetical place above, and the same-named constant must exist
            // in CurrencyCode, or compilation fails. Renaming a constant in either enum likewise
            // breaks the matching branch at compile time instead of silently changing the result.
            CurrencyCodeRemoteModel.ZWR -> CurrencyCode.ZWR
        } )
    }
}
