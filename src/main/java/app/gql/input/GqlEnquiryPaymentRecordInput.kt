/*
 * Holds a list of order reference numbers for a payment enquiry.
 */
package app.gql.input

data class GqlEnquiryPaymentRecordInput(
    val orderReferenceNoList: List<String>
)
