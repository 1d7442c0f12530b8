/*
 * Describes a GraphQL query that looks up one brand's name by integer brand id. brandId is the
 * only state: it is written as the sole variable and alone decides equality and hashing. Response
 * parsing goes to EDirectoryWrapperAdapter4, which produces Data, EDirectory, ExploreBrand and
 * Detail, and Detail carries the name. Each response class is an immutable value holder with
 * matching equals, hashCode and toString.
 */
package app.graphql;

import api.Adapter2;
import api.Adapters;
import api.CustomScalarAdapters;
import api.GraphQlOperation;
import api.GraphQlQuery;
import json.JsonWriter;
import app.graphql.adapter2.EDirectoryWrapperAdapter4;
import runtime.Intrinsics;
import strings.EventTypeNames;
import text.StringUtils;

import java.io.IOException;

public final class RewardBrandNameQuery implements GraphQlQuery<RewardBrandNameQuery.Data> {
	
	public final int brandId;
	
	public RewardBrandNameQuery(int brandId) {
		this.brandId = brandId;
	}
	
	@Override
	public final String operationName() {
		return "RewardBrandNameQuery";
	}
	
	@Override
	public final String operationId() {
		// Same constant for every instance; it does not vary with brandId.
		return "ec5c4b67d4342108898c2777bfde566526847fb0cc9aeaf942fa72b94acd6c42";
	}
	
	@Override
	public final String document() {
		// Selects only name, the one field Detail holds, and $brandId is declared Int!, matching
		// the primitive int.
		return "query RewardBrandNameQuery($brandId: Int!) { eDirectory { exploreBrand { detail(brandId: $brandId) { name } } } }";
	}
	
	@Override
	public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// The key must match $brandId in document() and is written before its value.
		writer.name("brandId");
		Adapters.intAdapter.write(writer, customScalarAdapters, this.brandId);
	}
	
	@Override
	public final Adapter2 adapter() {
		return Adapters.objectAdapter(EDirectoryWrapperAdapter4.INSTANCE, false);
	}
	
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RewardBrandNameQuery)) {
			return false;
		}
		return this.brandId == ((RewardBrandNameQuery) obj).brandId;
	}
	
	public final int hashCode() {
		// brandId is its own hash, consistent with equals; for example, brandId 5 hashes to 5.
		return this.brandId;
	}
	
	public final String toString() {
		return EventTypeNames.appendAndBuild(new StringBuilder("RewardBrandNameQuery(brandId="), this.brandId, ")");
	}
	
	public static final class Data implements GraphQlOperation.Data {
		
		public final EDirectory eDirectory;
		
		public Data(EDirectory eDirectory) {
			this.eDirectory = eDirectory;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Data)) {
				return false;
			}
			Data data = (Data) obj;
			return Intrinsics.areEqual(this.eDirectory, data.eDirectory);
		}
		
		@Override
		public final int hashCode() {
			// Skips a level: EDirectory.hashCode returns exploreBrand.hashCode(), so this equals
			// eDirectory's hash and stays consistent with equals. eDirectory must be non-null.
			return this.eDirectory.exploreBrand.hashCode();
		}
		
		public final String toString() {
			return "Data(eDirectory=" + this.eDirectory + ")";
		}
	}
	
	public static final class Detail {
		
		public final String name;
		
		public Detail(String name) {
			this.name = name;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Detail)) {
				return false;
			}
			Detail detail = (Detail) obj;
			return Intrinsics.areEqual(this.name, detail.name);
		}
		
		public final int hashCode() {
			// name is dereferenced here although equals accepts null, so hashCode needs a non-null
			// name.
			return this.name.hashCode();
		}
		
		public final String toString() {
			return StringUtils.appendAndBuild(new StringBuilder("Detail(name="), this.name, ")");
		}
	}
	
	public static final class EDirectory {
		
		public final ExploreBrand exploreBrand;
		
		public EDirectory(ExploreBrand exploreBrand) {
			this.exploreBrand = exploreBrand;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof EDirectory)) {
				return false;
			}
			EDirectory eDirectory = (EDirectory) obj;
			return Intrinsics.areEqual(this.exploreBrand, eDirectory.exploreBrand);
		}
		
		public final int hashCode() {
			return this.exploreBrand.hashCode();
		}
		
		public final String toString() {
			return "EDirectory(exploreBrand=" + this.exploreBrand + ")";
		}
	}
	
	public static final class ExploreBrand {
		
		public final Detail detail;
		
		public ExploreBrand(Detail detail) {
			this.detail = detail;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ExploreBrand)) {
				return false;
			}
			ExploreBrand exploreBrand = (ExploreBrand) obj;
			return Intrinsics.areEqual(this.detail, exploreBrand.detail);
		}
		
		public final int hashCode() {
			// Reads detail.name directly, which gives the same value as Detail.hashCode. Both
			// detail and name must be non-null.
			return this.detail.name.hashCode();
		}
		
		public final String toString() {
			return "ExploreBrand(detail=" + this.detail + ")";
		}
	}
}
