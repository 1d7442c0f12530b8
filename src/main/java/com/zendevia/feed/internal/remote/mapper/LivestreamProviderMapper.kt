package com.zendevia.feed.internal.remote.mapper
