#!/usr/bin/perl
# Patches a copied AAR res/ folder so that Debian's aapt v1 with the API 29 framework accepts it:
# drops -v30+ folders, inlines aapt2 <macro>s, rewrites <id> tags and fraction <dimen>s, removes
# format= from android: attrs, renames android: attrs that API 29 lacks to local ones, turns
# forward @id references in non-values XML into @+id.
use strict; use warnings; use File::Find; use File::Path qw(rmtree);
my ($attrs_file, $res) = @ARGV;
open my $af, '<', $attrs_file or die "$attrs_file: $!";
my %known = map { chomp; ($_ => 1) } <$af>;
close $af;

opendir my $dh, $res or die "$res: $!";
for my $d (readdir $dh) {
    rmtree("$res/$d") if $d =~ /-v(\d+)(-|$)/ && $1 >= 30;
}
closedir $dh;

my @files;
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
sub slurp { open my $f, '<', $_[0] or die; local $/; my $s = <$f>; close $f; $s }
sub spit { open my $f, '>', $_[0] or die; print $f $_[1]; close $f }

my %macro;
for my $f (@files) {
    my $s = slurp($f);
    while ($s =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { $macro{$1} = $2 }
}
for my $f (@files) {
    my $s = slurp($f); my $o = $s;
    my $values = $f =~ m{/values[^/]*/[^/]+$};
    $s =~ s/\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>//gs;
    for (1 .. 5) { $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge }
    $s =~ s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    $s =~ s/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
    $s =~ s/(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")/$1$2/g;
    $s =~ s/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/$1/g;
    $s =~ s{<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>}{
        $known{$1} ? "<attr name=\"android:$1\"/>" : "<attr name=\"android_$1\" format=\"float|integer|boolean|color|dimension|reference|string\"/>"
    }ge;
    if ($values) {
        $s =~ s{\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>}{ $known{$1} ? $& : "" }gse;
    } else {
        $s =~ s/"\@id\//"\@+id\//g;
        $s =~ s{\s+android:([A-Za-z0-9_]+)="[^"]*"}{ $known{$1} ? $& : "" }ge;
    }
    spit($f, $s) if $s ne $o;
}
